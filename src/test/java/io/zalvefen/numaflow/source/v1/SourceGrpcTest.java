/*
 * Tests a counting source service across all six of its calls, using every kind of generated stub.
 * The service keeps one read position, next, which every readFn call of a test instance shares:
 * readFn advances it and pendingFn reports 100 minus it. Acks and nacks are recorded in the test's
 * acked and nacked lists so tests can check which offsets reached the service. All offsets are
 * built by offset(), so the offsets a test sends and the ones the service produces compare equal
 * by content.
 */
package io.zalvefen.numaflow.source.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.Offset;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse;
import io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;

public class SourceGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /**
   * Offsets from every ackFn request, in arrival order, as the handler added them.
   */
  private final List<Offset> acked = new CopyOnWriteArrayList<>();
  /**
   * Offsets from every nackFn request.
   */
  private final List<Offset> nacked = new CopyOnWriteArrayList<>();

  /**
   * The offset bytes are the position as decimal text, and the partition is always 7: offset(3)
   * holds "3" on partition 7.
   */
  private static Offset offset(int position) {
    return Offset.newBuilder().setOffset(ByteString.copyFromUtf8(Integer.toString(position))).setPartitionId(7).build();
  }

  /** A counting source on partition 7: datum n has the value "n" and offset "n"; 100 datums in all. */
  private final SourceGrpc.SourceImplBase source = new SourceGrpc.SourceImplBase() {
    // Starts at 0 for each test because JUnit 4 makes a new test instance per test method; it
    // carries over between requests and between readFn calls on the same instance.
    private int next;

    @Override
    public StreamObserver<ReadRequest> readFn(StreamObserver<ReadResponse> responses) {
      return InProcessServerRule.observer(request -> {
        // i counts the records for this request, while next carries over across requests: two
        // requests for 3 records each produce the values 0, 1, 2 and then 3, 4, 5. No end marker
        // follows a batch; the stream completes only when the client half-closes.
        for (long i = 0; i < request.getNumRecords(); i++, next++) {
          // The value, the event time in seconds and the offset all equal the position.
          responses.onNext(ReadResponse.newBuilder().addKeys("k").setValue(ByteString.copyFromUtf8(Integer.toString(next)))
              .setEventTime(Timestamp.newBuilder().setSeconds(next)).setOffset(offset(next)).build());
        }
      }, responses::onCompleted);
    }

    @Override
    public StreamObserver<AckRequest> ackFn(StreamObserver<AckResponse> responses) {
      // One AckResponse is sent per AckRequest, however many offsets that request holds.
      return InProcessServerRule.observer(request -> {
        acked.addAll(request.getOffsetsList());
        responses.onNext(AckResponse.getDefaultInstance());
      }, responses::onCompleted);
    }

    @Override
    public void nackFn(NackRequest request, StreamObserver<NackResponse> responses) {
      // The unary call records all offsets of its single request before answering.
      nacked.addAll(request.getOffsetsList());
      responses.onNext(NackResponse.getDefaultInstance());
      responses.onCompleted();
    }

    @Override
    public void pendingFn(Empty request, StreamObserver<PendingResponse> responses) {
      // With no reads next is 0, so the count is 100; after reading more than 100 records the
      // count goes negative.
      responses.onNext(PendingResponse.newBuilder().setCount(100 - next).build());
      responses.onCompleted();
    }

    @Override
    public void partitionsFn(Empty request, StreamObserver<PartitionsResponse> responses) {
      // The service reports a single partition, 7, which matches the partition of every offset it
      // produces.
      responses.onNext(PartitionsResponse.newBuilder().addPartitions(7).build());
      responses.onCompleted();
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  @Test
  public void readFnAnswersNumRecordsDatumsWithTheirOffsets() throws Exception {
    BlockingClientCall<ReadRequest, ReadResponse> call = SourceGrpc.newBlockingV2Stub(grpc.serve(source)).readFn();
    // The service reads only numRecords; the timeout field is not used by this implementation.
    call.write(ReadRequest.newBuilder().setNumRecords(3).setTimeoutInMs(1000).build());
    for (int i = 0; i < 3; i++) {
      ReadResponse datum = call.read();
      assertEquals(Integer.toString(i), datum.getValue().toStringUtf8());
      assertEquals(i, datum.getEventTime().getSeconds());
      // Offset equality compares both the bytes and the partition.
      assertEquals(offset(i), datum.getOffset());
    }
    // Half-closing makes the server complete its stream, so hasNext then reports no more messages.
    call.halfClose();
    assertFalse(call.hasNext());
  }

  @Test
  public void ackFnHandsTheOffsetsToTheSource() throws Exception {
    InProcessServerRule.Recorder<AckResponse> responses = new InProcessServerRule.Recorder<>();
    StreamObserver<AckRequest> requests = SourceGrpc.newStub(grpc.serve(source)).ackFn(responses);
    requests.onNext(AckRequest.newBuilder().addOffsets(offset(0)).addOffsets(offset(1)).build());
    requests.onNext(AckRequest.newBuilder().addOffsets(offset(2)).build());
    requests.onCompleted();

    // Two requests give two responses, though they carried three offsets.
    assertEquals(2, responses.get().size());
    assertEquals(List.of(offset(0), offset(1), offset(2)), acked);
  }

  @Test
  public void nackFnHandsTheOffsetsToTheSource() throws Exception {
    // get() waits for the unary call, so nacked is filled before the assertion reads it.
    SourceGrpc.newFutureStub(grpc.serve(source)).nackFn(NackRequest.newBuilder().addOffsets(offset(5)).build()).get();
    assertEquals(List.of(offset(5)), nacked);
  }

  @Test
  public void pendingFnAnswersTheCountNotYetRead() throws Exception {
    // This instance has not read anything, so next is 0 and the count is 100.
    assertEquals(100, SourceGrpc.newBlockingStub(grpc.serve(source)).pendingFn(Empty.getDefaultInstance()).getCount());
  }

  @Test
  public void partitionsFnAnswersTheSourcesPartitions() throws Exception {
    // The blocking V2 stub returns the unary answer directly.
    assertEquals(List.of(7), SourceGrpc.newBlockingV2Stub(grpc.serve(source)).partitionsFn(Empty.getDefaultInstance()).getPartitionsList());
  }

  @Test
  public void isReady() throws Exception {
    InProcessServerRule.Recorder<ReadyResponse> responses = new InProcessServerRule.Recorder<>();
    SourceGrpc.newStub(grpc.serve(source)).isReady(Empty.getDefaultInstance(), responses);
    // The unary answer arrives as a single-element list in the Recorder.
    assertTrue(responses.get().get(0).getReady());
  }
}
