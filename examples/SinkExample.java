/*
 * Runs a sink service on an in-process gRPC server named "sink" and reaches it through a channel
 * opened under the same name. It first makes a blocking readiness call, then streams three
 * requests over the asynchronous stream and waits for the sink to finish answering. The sink
 * answers each request with a success response carrying the same id. When the client completes its
 * side, the sink completes its own. That completion releases the latch that main waits on before
 * both ends are shut down.
 */
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.sink.v1.SinkGrpc;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.ReadyResponse;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkRequest;
import io.zalvefen.numaflow.sink.v1.SinkOuterClass.SinkResponse;
import java.util.concurrent.CountDownLatch;

/** Serves a small sink on an in-process server and calls it through the generated stubs. */
public class SinkExample {

  /** Prints each datum's value and answers success for its id. */
  static class PrintingSink extends SinkGrpc.SinkImplBase {
    @Override
    public StreamObserver<SinkRequest> sinkFn(StreamObserver<SinkResponse> responses) {
      // The returned observer receives the client's stream, and each answer is written to the
      // response observer of the same call.
      return new StreamObserver<>() {
        @Override
        public void onNext(SinkRequest request) {
          System.out.println("sink got " + request.getId() + ": " + request.getValue().toStringUtf8());
          responses.onNext(SinkResponse.newBuilder().setId(request.getId()).setSuccess(true).build());
        }

        @Override
        public void onError(Throwable t) {}

        @Override
        public void onCompleted() {
          // Completing here triggers the client's onCompleted, which releases the latch in main.
          responses.onCompleted();
        }
      };
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      // The blocking stub's isReady returns this single value once the call is completed.
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  }

  public static void main(String[] args) throws Exception {
    Server server = InProcessServerBuilder.forName("sink").directExecutor().addService(new PrintingSink()).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName("sink").directExecutor().build();

    System.out.println("ready: " + SinkGrpc.newBlockingStub(channel).isReady(Empty.getDefaultInstance()).getReady());

    // Either onCompleted or onError counts this down, so main stops waiting however the stream
    // ends.
    CountDownLatch done = new CountDownLatch(1);
    StreamObserver<SinkRequest> requests = SinkGrpc.newStub(channel).sinkFn(new StreamObserver<>() {
      @Override
      public void onNext(SinkResponse response) {
        System.out.println("answer for " + response.getId() + ": success=" + response.getSuccess());
      }

      @Override
      public void onError(Throwable t) {
        System.out.println("failed: " + t);
        done.countDown();
      }

      @Override
      public void onCompleted() {
        done.countDown();
      }
    });
    String[] values = {"apple", "banana", "cherry"};
    for (int i = 0; i < values.length; i++) {
      // The ids are id-0, id-1 and id-2, all with the key "fruit", and each answer echoes its
      // request's id.
      requests.onNext(SinkRequest.newBuilder().setId("id-" + i).addKeys("fruit")
          .setValue(ByteString.copyFromUtf8(values[i])).build());
    }
    requests.onCompleted();
    // Waiting here keeps the shutdowns below from cancelling the call before its answers arrive.
    done.await();

    channel.shutdownNow();
    server.shutdownNow();
  }
}
