/*
 * Tests a reduce service whose reduceFn buffers every datum of a call. After the client
 * half-closes, it parses each value as a decimal long, sums the values and answers one response
 * carrying the sum and the first datum's keys. The test drives the bidirectional call through the
 * blocking V2 stub's BlockingClientCall: it writes all datums, half-closes, and only then reads.
 */
package io.zalvefen.numaflow.reduce.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse;
import io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest;
import io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;

public class ReduceGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /** Sums the datums' values as numbers and answers the sum once the client half-closes. */
  private final ReduceGrpc.ReduceImplBase reduce = new ReduceGrpc.ReduceImplBase() {
    @Override
    public StreamObserver<ReduceRequest> reduceFn(StreamObserver<ReduceResponse> responses) {
      // A new list is made for each reduceFn call, so calls do not share datums.
      List<ReduceRequest> received = new ArrayList<>();
      return InProcessServerRule.observer(received::add, () -> {
        long sum = 0;
        for (ReduceRequest request : received) {
          // A value that is not a decimal number makes parseLong throw inside the completion
          // callback, and a sum past Long.MAX_VALUE wraps silently.
          sum += Long.parseLong(request.getValue().toStringUtf8());
        }
        // Keys come from the first datum; a call that sent no datums makes get(0) throw
        // IndexOutOfBoundsException.
        responses.onNext(ReduceResponse.newBuilder().addAllKeys(received.get(0).getKeysList())
            .setValue(ByteString.copyFromUtf8(Long.toString(sum))).build());
        responses.onCompleted();
      });
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  private static ReduceRequest datum(String value) {
    return ReduceRequest.newBuilder().addKeys("k").setValue(ByteString.copyFromUtf8(value)).build();
  }

  @Test
  public void reduceFnAnswersTheReducedDatumAfterTheClientHalfCloses() throws Exception {
    // The blocking V2 stub gives a call object with write, halfClose, read and hasNext.
    BlockingClientCall<ReduceRequest, ReduceResponse> call = ReduceGrpc.newBlockingV2Stub(grpc.serve(reduce)).reduceFn();
    call.write(datum("1"));
    call.write(datum("2"));
    call.write(datum("39"));
    // Half-closing is what triggers the sum, so reading before this would wait for a response the
    // server has not yet sent.
    call.halfClose();

    ReduceResponse response = call.read();
    // 1 + 2 + 39 = 42.
    assertEquals("42", response.getValue().toStringUtf8());
    assertEquals("k", response.getKeys(0));
    // The server completes after its single response, so no further message follows.
    assertFalse(call.hasNext());
  }

  @Test
  public void isReady() throws Exception {
    assertTrue(ReduceGrpc.newBlockingStub(grpc.serve(reduce)).isReady(Empty.getDefaultInstance()).getReady());
  }
}
